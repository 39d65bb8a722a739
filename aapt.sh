#!/bin/bash
# Makes R and res.apk from src/main and the AARs given.
cd target && rm -rf aar && mkdir -p gen aar
for a; do
	d=aar/$((i++))
	unzip -qo $a -d $d
	[ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
	[ -d $d/res ] && S="$S -S $d/res" && P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -F res.apk -m -J gen --extra-packages ${P#:}
