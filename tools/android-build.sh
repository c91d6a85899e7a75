#!/usr/bin/env bash
# Android resource step for a Maven build (no Gradle, no Android SDK). Run by maven-antrun-plugin in
# generate-sources, after maven-dependency-plugin copied the AAR files to target/aar-files/{main,test}.
#  1. unzip every AAR: classes.jar + libs/*.jar -> target/classes (main) or target/test-classes (test-only
#     AARs); res/, AndroidManifest.xml, R.txt -> target/aar/<groupId.artifactId-version>/
#  2. rewrite the few aapt2-only forms in AAR values XML that Debian's aapt (v1) rejects
#  3. framework attributes newer than Debian's framework-res.apk (API 29) that the resources use
#     (e.g. android:lStar, API 31, in androidx.core >= 1.7): build a tiny extra "android" package that
#     declares them with their real IDs (read from the android-all jar's android.R$attr) and pass it as a
#     second -I. Nothing is built when no such attribute is used.
#  4. aapt: R.java for the app package and every AAR package with an R.txt -> target/generated-sources/r,
#     the compiled resources apk -> target/resources.ap_
#  5. com/android/tools/test_config.properties in target/test-classes: Robolectric (binary resources mode)
#     reads android_resource_apk, android_merged_manifest and android_custom_package from it.
# usage: android-build.sh BASEDIR BUILDDIR APP_PACKAGE FRAMEWORK_RES_APK ANDROID_ALL_JAR
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3 FW=$4 ANDROID_ALL=$5

for t in aapt unzip javap; do
  command -v "$t" >/dev/null || { echo "$t not found (apt-get install -y aapt android-framework-res unzip; a JDK)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

# --- 1. AARs ---------------------------------------------------------------------------------
unpack() { # $1 = dir of .aar files, $2 = class output dir
  local f n d j
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$OUT/aar/$n"
    mkdir -p "$d"
    unzip -qq -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
}
rm -rf "$OUT/aar"
unpack "$OUT/aar-files/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-classes"
# copy-dependencies never deletes: drop the copies so that a version change leaves no stale AAR
rm -rf "$OUT/aar-files"

# --- 2. aapt2-only syntax -> aapt syntax ----------------------------------------------------------
#   <id name="x"/>                                      -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#   <attr format="f" name="android:x"/> in a styleable  -> <attr name="android:x"/>    ("Attribute android:x has already been defined")
if compgen -G "$OUT/aar/*/res/values*/*.xml" >/dev/null; then
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    "$OUT"/aar/*/res/values*/*.xml
fi

#   "@id/x" naming a view declared further down -> "@+id/x"  (aapt2 accepts the forward reference, aapt does not)
if compgen -G "$OUT/aar/*/res/layout*/*.xml" >/dev/null; then
  sed -i -E 's#"@id/#"@+id/#g' "$OUT"/aar/*/res/layout*/*.xml
fi

res_dirs=("$BASE/src/main/res")      # first -S wins: app resources override library ones
extra=()
for d in "$OUT"/aar/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=("$d/res"); fi
  # a library whose code references its own R class ships a non-empty R.txt
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then extra+=("$p"); fi
  fi
done
extra_list=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

# --- 3. framework attributes that framework-res.apk (API 29) lacks -----------------------------------
include_args=(-I "$FW")
fwx="$OUT/framework-extra"; rm -rf "$fwx"
known="$OUT/framework-attrs.txt"
aapt dump resources "$FW" | sed -n -E 's/.*spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+):.*/\1/p' | sort -u > "$known"
used=$( { grep -rhoE 'name="android:[A-Za-z0-9_]+"' "${res_dirs[@]}" "$BASE/src/main/AndroidManifest.xml" | sed -E 's/name="android:(.*)"/\1/'
          grep -rhoE '[[:space:]]android:[A-Za-z0-9_]+=' "${res_dirs[@]}" "$BASE/src/main/AndroidManifest.xml" | sed -E 's/.*android:(.*)=/\1/'
          grep -rhoE '\?android:(attr/)?[A-Za-z0-9_]+|@android:attr/[A-Za-z0-9_]+' "${res_dirs[@]}" | sed -E 's/.*[:/]//'
        } | sort -u ) || true
missing=$(comm -23 <(printf '%s\n' "$used") "$known" | grep -v '^$' || true)
if [ -n "$missing" ]; then
  [ -f "$ANDROID_ALL" ] || { echo "android-all jar not found: $ANDROID_ALL" >&2; exit 1; }
  mkdir -p "$fwx/res/values" "$fwx/cls"
  unzip -qq -o "$ANDROID_ALL" 'android/R$attr.class' -d "$fwx/cls"
  javap -constants -cp "$fwx/cls" 'android.R$attr' > "$fwx/R-attr.txt"
  { echo '<resources>'; } > "$fwx/res/values/attrs.xml"
  { echo '<resources>'; } > "$fwx/res/values/public.xml"
  for a in $missing; do
    id=$(sed -n -E "s/.* int $a = (-?[0-9]+);/\1/p" "$fwx/R-attr.txt")
    if [ -z "$id" ]; then echo "android:$a is not a public attribute of android-all; aapt will reject it" >&2; continue; fi
    echo "  <attr name=\"$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" >> "$fwx/res/values/attrs.xml"
    printf '  <public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$id" >> "$fwx/res/values/public.xml"
  done
  echo '</resources>' >> "$fwx/res/values/attrs.xml"
  echo '</resources>' >> "$fwx/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fwx/AndroidManifest.xml"
  aapt package -f -x -M "$fwx/AndroidManifest.xml" -S "$fwx/res" -F "$fwx/framework-extra.apk"
  include_args+=(-I "$fwx/framework-extra.apk")
  echo "aapt: framework attributes newer than framework-res.apk, taken from android-all: $(echo $missing)"
fi

# --- 4. aapt ------------------------------------------------------------------------------------
GEN="$OUT/generated-sources/r"
APK="$OUT/resources.ap_"
rm -rf "$GEN"; mkdir -p "$GEN"
res_args=(); for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  "${include_args[@]}" \
  -J "$GEN" \
  -F "$APK" \
  --extra-packages "com.hhjz.adlib${extra_list:+:$extra_list}"

# --- 5. Robolectric's build-system properties ------------------------------------------------------
cfg="$OUT/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "aapt: ${#res_dirs[@]} res dirs, R for $PKG + ${#extra[@]} library packages -> $GEN, $APK"
