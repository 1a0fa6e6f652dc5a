#!/usr/bin/env bash
# Unpacks each AAR that Maven copied and links the app's resources with theirs using Debian's aapt 1:
# R.java for the app and every AAR package (their jars hold no R classes), and the resources apk.
# Arguments: AAR folder, unpack folder, R.java folder, resources apk.
set -euo pipefail
aars=$1 unpacked=$2 r=$3 apk=$4
rm -rf "$unpacked"
mkdir -p "$unpacked" "$r"
res=()
packages=()
for aar in "$aars"/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt 1 reads no <id name="..."/> in values files.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\([^/]*\)/>|<item type="id" name="\1"\2/>|g' {} +
        res+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -J "$r" -F "$apk"
