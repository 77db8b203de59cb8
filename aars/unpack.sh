#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aar-files into target/aar/<name>/, mends the
# few resource forms that Debian's aapt (Android 10) rejects, merges every classes.jar into
# target/aar-classes.jar and writes target/aar-res.txt (res dirs) and target/aar-packages.txt
# (library packages whose code reads their own R).
set -euo pipefail
t=$1
[ -f "$t/aar-classes.jar" ] && [ -z "$(find "$t/aar-files" -newer "$t/aar-classes.jar" -name '*.aar')" ] && exit 0
rm -rf "$t/aar" "$t/aar-merged"; mkdir -p "$t/aar" "$t/aar-merged"
: > "$t/aar-res.txt"; : > "$t/aar-packages.txt"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$t/aar/$n"
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    (cd "$t/aar-merged" && unzip -q -o "$d/classes.jar"; rm -f META-INF/MANIFEST.MF)
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    echo "$d/res" >> "$t/aar-res.txt"
    if [ -f "$d/classes.jar" ] && grep -aq "${pkg//./\/}/R\\$" <(unzip -p "$d/classes.jar"); then
      echo "$pkg" >> "$t/aar-packages.txt"
    fi
  fi
done
(cd "$t/aar-merged" && jar cf "$t/aar-classes.jar" .)
