#!/usr/bin/env bash
# Build steps Maven has no plugin for: unpacks the AARs, puts their classes into target/classes,
# and runs aapt for R and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
case "$1" in
  unpack)
    rm -rf "$T/aars" && mkdir -p "$T/aars"
    for aar in "$T"/aar-files/*.aar; do
      unzip -q -o "$aar" -d "$T/aars/$(basename "$aar" .aar)"
    done
    ;;
  resources)
    mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
    res=() pkgs=app.launcher.update
    for dir in "$T"/aars/*/; do
      jar="$dir/classes.jar"
      [[ $dir == *pagerslidingtabstrip* ]] && jar="$T/pagerslidingtabstrip-androidx.jar"
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    done
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
      -I "$2" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pkgs"
    cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alriza.windows
PROPS
    ;;
esac
