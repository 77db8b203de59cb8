#!/usr/bin/env bash
# Runs Debian's aapt once over the app's res and every AAR's res: writes R.java (the app's package and
# each library package whose code reads its R) and resources.ap_ for Robolectric.
set -euo pipefail
root=$1; aars=$2; out=$3
mkdir -p "$out/generated-sources/r" "$root/src/main/assets"
args=()
while read -r d; do args+=(-S "$d"); done < "$aars/aar-res.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  --extra-packages "$(paste -sd: "$aars/aar-packages.txt")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$root/src/main/assets" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
