#!/usr/bin/env bash
# Makes R (for the app and every AAR package) and the resource package that Robolectric reads,
# with Debian's aapt. Run by pom.xml in generate-sources; needs libs/target from libs/pom.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target}")
aar=libs/target/aar
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
while read -r name package; do
  [ -d "$aar/$name/res" ] && res+=(-S "$aar/$name/res")
  packages+=("$package")
done < "$aar/packages.txt"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_custom_package=com.quatatra.app
PROPS
