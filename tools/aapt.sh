#!/usr/bin/env bash
# Links the app's resources with those of the AARs (copied by Maven into target/aar):
# the AARs' classes go to target/classes, R goes to target/generated-sources/r and the
# linked resources to target/resources.ap_, which Robolectric loads (src/test/resources/com/android/tools).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar-res
args=()
pkgs=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  [ -d "$d" ] || unzip -q -o "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes; fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$T/aar-res/$n
    rm -rf "$r"; cp -r "$d/res" "$r"
    # Debian's aapt reads only the older resource syntax.
    find "$r" -path '*/values*/*.xml' -exec perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<macro\b[^>]*\/>//g; s/<macro\b.*?<\/macro>//gs;
      s/(<declare-styleable\b.*?<\/declare-styleable>)/my $x=$1; $x=~s{<attr format="[^"]*" name="(android:[^"]*)"}{<attr name="$1"}g; $x=~s{<attr name="(android:[^"]*)" format="[^"]*"}{<attr name="$1"}g; $x/gse;' {} +
    find "$r" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$r")
  fi
done
# Packages whose code reads R; com.calvera and me.dm7.barcodescanner.zxing hold their own R$ classes.
code_pkgs=$(grep -rhoE '^import [a-z][a-zA-Z0-9_.]*\.R(\.[a-z]+)?;' src/main/java $(ls -d stubs 2>/dev/null) | sed -E 's/import //; s/\.R(\.[a-z]+)?;//' | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" $code_pkgs blockslot.lib | grep -vxE 'com\.calvera\.ningxia|com\.calvera|me\.dm7\.barcodescanner\.zxing' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
