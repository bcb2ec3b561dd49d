#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied every AAR file:
#   target/aar-files/<G>/<A>/<V>/*.aar       main AARs, unzipped here to target/aar/<G>/<A>/<V>/
#   target/aar-test-files/<G>/<A>/<V>/*.aar  test-only AARs (androidx.test:monitor, ...) -> target/aar-test/
# It 1) puts AAR classes on the class path by unzipping them into target/classes (test AARs into
# target/test-classes), 2) runs Debian's aapt once to write R.java for the app and for every AAR
# package (--extra-packages) AND the binary resource APK with the same ids, 3) writes Robolectric's
# com/android/tools/test_config.properties so binary resources load that APK.
# usage: android-prep.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

unzip_aars() { # $1 = dir of .aar files (repository layout), $2 = root to unzip them under
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | sort | while read -r f; do
    rel=${f#"$1"/}; dest="$2/${rel%/*}"; mkdir -p "$dest"; unzip -qo "$f" -d "$dest"
  done
}
unzip_aars "$OUT/aar-files" "$OUT/aar"
# AAR res/ were written for aapt2; Debian's aapt (v1) needs two rewrites in values*/ XML:
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> inside declare-styleable -> no format (aapt1 sees a
#                                           redefinition of the framework attr: "has already been defined")
find "$OUT/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
unzip_aars "$OUT/aar-test-files" "$OUT/aar-test"

unpack_classes() { # $1 = aar root, $2 = destination
  [ -d "$1" ] || return 0
  find "$1" -name AndroidManifest.xml -printf '%h\n' | sort | while read -r d; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    true
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"   # multi-release/module bits would confuse javac
}
unpack_classes "$OUT/aar" "$OUT/classes"
unpack_classes "$OUT/aar-test" "$OUT/test-classes"

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=(app.galretro.carelycorelibrary)   # the library module of this app shares its resources
while read -r d; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # an R class is needed only for libraries that have resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done < <(find "$OUT/aar" -name AndroidManifest.xml -printf '%h\n' | sort)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# The AARs' assets (e.g. libphonenumber's metadata) go into the resource APK, as the Android merge does.
ASSET_ARGS=(); while IFS= read -r a; do ASSET_ARGS+=(-A "$a"); done < <(find "$OUT/aar" -type d -name assets -prune | sort)
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$OUT/app-resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/app-resources.ap_
android_custom_package=$APP_PKG
P
echo "android-prep: $(find "$OUT/generated-sources/r" -name R.java | wc -l) R classes, $(( ${#RES_ARGS[@]} / 2 )) res dirs"
