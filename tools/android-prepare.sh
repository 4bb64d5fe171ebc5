#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR of the dependency graph to target/aar/{main,test}/<groupId path>/<artifactId>/<version>/.
#
#   0. unzips each AAR next to itself and rewrites the few aapt2-only constructs of its res/ for aapt v1;
#   1. puts the classes of the AARs (classes.jar and libs/*.jar) into target/classes
#      (test-scoped AARs such as androidx.test:monitor into target/test-classes), so that kotlinc,
#      javac and Surefire see them: Maven itself puts no AAR on a class path;
#   2. runs Debian's aapt (v1) over src/main/res plus the res/ folders of the AARs: it writes R.java for
#      the app package and for every library package (target/generated-sources/aapt) and the compiled
#      resource package target/android/resources.ap_ (resources.arsc + binary manifest + res/);
#   3. writes com/android/tools/test_config.properties into target/test-classes, the file through which
#      the Android Gradle plugin tells Robolectric where the resources are (read by Robolectric's
#      DefaultManifestFactory: android_merged_manifest, android_resource_apk, android_custom_package).
#
# Usage: android-prepare.sh <project basedir> <build directory> <framework-res.apk>
set -euo pipefail

BASE=$(cd "$1" && pwd)
BUILD=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
GEN=$BUILD/generated-sources/aapt
APK=$BUILD/android/resources.ap_

command -v aapt >/dev/null || { echo "android-prepare: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prepare: $FRAMEWORK not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# AARs built by recent Android Gradle plugins carry values written for aapt2; make them digestible for aapt v1:
#  - <id name="x"/>                              -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> inside a declare-styleable -> <attr name="android:x"/>
#    (aapt v1 takes the format as a second definition of the framework attribute)
fix_values_for_aapt1() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  #  - "@id/x" used before the "@+id/x" that defines it (aapt2 allows such forward references) -> "@+id/x"
  find "$1/res" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# Unzip each copied AAR next to itself (x.aar -> x/), once; print the folders in a stable order
aar_roots() {
  [ -d "$1" ] || return 0
  local aar dir
  find "$1" -name '*.aar' | LC_ALL=C sort | while read -r aar; do
    dir=${aar%.aar}
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir" && rm -rf "$dir/jni"   # native code for Android ABIs is useless on the JVM
      fix_values_for_aapt1 "$dir"
      touch "$dir/.unpacked"
    fi
    echo "$dir"
  done
}
mapfile -t MAIN_AARS < <(aar_roots "$BUILD/aar/main")
mapfile -t TEST_AARS < <(aar_roots "$BUILD/aar/test")

# 1. classes
extract_classes() { # <dest> <aar roots...>
  local dest=$1; shift
  mkdir -p "$dest"
  local root jar
  for root in "$@"; do
    for jar in "$root"/classes.jar "$root"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
  done
  return 0
}
extract_classes "$BUILD/classes" "${MAIN_AARS[@]}"
extract_classes "$BUILD/test-classes" "${TEST_AARS[@]}"

# 2. aapt: app resources first (they win), then each library's res/ as an overlay
RES_ARGS=(-S "$APP_RES")
PACKAGES=()
APP_PACKAGE=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
for root in "${MAIN_AARS[@]}"; do
  if [ -d "$root/res" ] && [ -n "$(ls -A "$root/res")" ]; then
    RES_ARGS+=(-S "$root/res")
    pkg=$(grep -o 'package="[^"]*"' "$root/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | LC_ALL=C sort -u | paste -sd: -)

rm -rf "$GEN" && mkdir -p "$GEN" "$(dirname "$APK")"
# the app's assets: src/main/assets plus GDAL's proj.db from Debian's proj-data
bash "$BASE/tools/gdal-assets.sh" "$BASE" "$BUILD"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" -A "$BUILD/assets" \
  "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$APK"

# 3. Robolectric's build-system properties (normally written by the Android Gradle plugin)
PROPS_DIR=$BUILD/test-classes/com/android/tools
mkdir -p "$PROPS_DIR"
cat > "$PROPS_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-prepare: ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs, R for $APP_PACKAGE + ${#PACKAGES[@]} library packages, $APK"
