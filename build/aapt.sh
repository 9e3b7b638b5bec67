#!/bin/bash
# Unpacks the classes of every AAR into target/classes and makes R.java and the resource APK.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=target
mkdir -p $T/classes $T/generated-sources/r
S=(-S src/main/res)
for a in $T/aar-files/*.aar; do n=$(basename "$a" .aar); [ -d $T/aars/$n ] || { mkdir -p $T/aars/$n; unzip -qo "$a" -d $T/aars/$n; }; done
PKGS=(com.altetec.ontime com.kwad.sdk)
for d in $T/aars/*/; do
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) reads neither <id name=.../> nor attributes newer than its framework: rewrite those.
    # Nor a format given again on a framework attribute, nor an id used in a layout before its @+id.
    grep -rlE '<id name=|android:lStar|<attr format="[^"]*" name="android:' "$d/res" | xargs -r sed -i -E 's#<id name=#<item type="id" name=#g; s#android:lStar="[^"]*"##g; /<attr name="android:lStar"\/>/d; s#<attr format="[^"]*" name="android:#<attr name="android:#g'
    find "$d/res" -path '*/layout*' -name '*.xml' | xargs -r sed -i 's#"@id/#"@+id/#g'
    S+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${S[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages $EXTRA -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.weltenix.andsubwaypassagecode
P
