#!/usr/bin/env bash
# Unpacks the AARs that tools/aars/pom.xml copied to target/aar (classes.jar, res/, manifest),
# then makes R for the app and for each library package, and the compiled resources file that
# Robolectric loads (with the manifest), from src/main/res and the AARs' res/, using Debian's
# aapt against its Android framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-res" "$out/generated-sources/r" "$out/classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aar/$name
    rm -rf "$dir"
    unzip -q -o "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" || [ $? -eq 11 ]
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] || continue
    cp -r "$dir/res" "$out/aar-res/$name"
    # aapt 1 takes ids only as <item type="id" .../>
    { grep -rl '<id name=' "$out/aar-res/$name" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$out/aar-res/$name")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'com.renvonix.dinokuninganimatedstickers' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.renvonix.dinokuninganimatedstickers
CONF
