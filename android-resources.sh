#!/usr/bin/env bash
# Run by Maven in process-sources: puts each AAR's classes in target/classes, links the app's resources
# with the AARs' (aapt), writes the R sources to target/android/r and tells Robolectric where the apk is.
set -euo pipefail
out=target/android
rm -rf "$out" && mkdir -p "$out/r" target/classes/com/android/tools
res=() packages=()
for aar in target/aars/*.aar; do
  dir=$out/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" -F "$out/resources.apk"
echo "android_resource_apk=$PWD/$out/resources.apk" > target/classes/com/android/tools/test_config.properties
