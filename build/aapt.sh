#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt and puts AAR classes on the class path.
# Called by exec-maven-plugin in generate-sources:  aapt.sh <basedir> <build dir>
set -euo pipefail
BASEDIR=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAR_MAIN=$OUT/aar/main
GEN=$OUT/generated-sources/r

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # unzip_to <zip> <dest dir>   (unzip if installed, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1. Unzip every .aar (copied by maven-dependency-plugin) into a folder of its own,
#    and put its classes.jar (and libs/*.jar) on the class path by extracting them into
#    target/classes (main AARs) or target/test-classes (test-scoped AARs).
for kind in main test; do
  if [ $kind = test ]; then dest=$OUT/test-classes; else dest=$OUT/classes; fi
  for aar in "$OUT/aar/$kind"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; unzip_to "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$dest"; fi
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
done

# 2. AAR res/values were written for aapt2; rewrite the two constructs aapt 1 rejects:
#    <id name="x"/>                             -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#    <attr format="..." name="android:x"/> in a declare-styleable -> no format   ("Attribute android:x has already been defined")
for f in "$AAR_MAIN"/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -e 's/<id name=/<item type="id" name=/g' \
         -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
         -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' "$f"
done

# 3. Resources: the app's res first (aapt 1: the first -S wins), then every AAR's res as overlays
#    (alphabetical, not Gradle's dependency order). One R class per library package, all with
#    the app's final ids, plus the resource apk (with assets) that Robolectric loads.
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$AAR_MAIN"/*/; do
  if [ -d "${d}res" ]; then res_args+=(-S "${d}res"); fi
  if [ -f "${d}R.txt" ] || [ -d "${d}res" ]; then
    p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

assets=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/app-resources.ap_"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes, apk $(stat -c %s "$OUT/app-resources.ap_") bytes"
