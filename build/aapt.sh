#!/usr/bin/env bash
# Makes R.java for the app, its own io.intercom packages and every Android library, and the resource APK
# and merged manifest that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
target=$1
main=$(cd "$target/../../src/main" && pwd)
aars=$(cd "$target/../../aars/target/aar" && pwd)
out=$target/android
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
packages=io.intercom.android.sdk:io.intercom.android.sdk.ui
res=()
for dir in "$aars"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) knows ids only as <item type="id">, and framework-res (API 29) has no android:lStar.
    copy=$out/res/$(basename "$dir"); mkdir -p "$copy"; cp -r "$dir/res/." "$copy"
    find "$copy" -name '*.xml' -path '*/values*' -exec sed -i -e 's|<id name=|<item type="id" name=|g' -e '/<attr name="android:lStar"/d' {} +
    res+=(-S "$copy")
  fi
done
# The library manifests' components that tests start (ui-test-manifest's ComponentActivity), as a manifest merger would add them.
sed 's|</application>|    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>|' \
  "$main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$out/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.bratatra.fordradiocodegenerator
PROPS
