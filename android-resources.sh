#!/usr/bin/env bash
# Called by pom.xml (generate-sources) with the build directory. Maven puts no AAR on a class path
# and Debian's aapt, not the Android Gradle plugin, makes R here, so this script:
#  - unpacks each AAR that Maven copied to <build>/aars/{main,test} and its classes.jar (and
#    libs/*.jar) into <build>/classes or <build>/test-classes;
#  - runs aapt over src/main/res and every AAR's res/, writing R.java for the app and each library
#    package to <build>/generated-sources/r and the resource apk to <build>/resources.ap_;
#  - writes com/android/tools/test_config.properties, where Robolectric finds that apk.
set -euo pipefail
build=$1
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] \
  || { echo "android-resources.sh: needs Debian's aapt and android-framework-res" >&2; exit 1; }

unpack() { # unpack <aar> <classes dir>
  local dir=${1%.aar}
  [ -d "$dir" ] && return
  mkdir -p "$dir"
  unzip -qo "$1" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" || [ $? = 11 ]
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
  done
  return 0
}
mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"
for aar in "$build"/aars/main/*.aar; do unpack "$aar" "$build/classes"; done
for aar in "$build"/aars/test/*.aar; do unpack "$aar" "$build/test-classes"; done

res=(-S src/main/res)
packages=()
for dir in "$build"/aars/main/*/; do
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" \
  -J "$build/generated-sources/r" -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ae.belrobex.beforeafter
PROPS
