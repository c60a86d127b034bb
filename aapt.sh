#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# runs Debian's aapt over the app's and the libraries' resources: R sources for every package,
# the resource package Robolectric loads, and the test config that points Robolectric at it.
set -e
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p $T/classes $T/assets $T/generated-sources/r $T/test-classes/com/android/tools $T/lstar/res/values
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# android:lStar (API 31) is missing from framework-res 29: a one-attribute package supplies it.
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/lstar/res/values/attrs.xml
aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I /usr/share/android-framework-res/framework-res.apk -F $T/lstar.apk
aapt package -f -m --auto-add-overlay --non-constant-id \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -I $T/lstar.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
grep -v 'entry count inconsistent\|beyond type entryCount' $T/aapt.log || true
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.k9.gameingearning
END
