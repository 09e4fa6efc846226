#!/bin/bash
# Android's part of the build, run by Maven (exec-maven-plugin) in generate-sources:
#  1. copies src/main/java to target/src, less the files named in left-out.txt;
#  2. rewrites the AARs built on the old support library to AndroidX (tools/Jetify.java), and
#     puts the classes of each AAR (unpacked by maven-dependency-plugin) into target/classes,
#     since Maven puts no AAR on a class path;
#  3. runs aapt on src/main/res and the AARs' res/: R.java for the app and each library,
#     and target/resources.ap_ for Robolectric;
#  4. writes the test_config.properties from which Robolectric loads the app's manifest and resources.
set -euo pipefail
target=$1
framework=$2
left_out=${3:-left-out.txt}
root=$(pwd)

rm -rf "$target/src"
mkdir -p "$target/src" "$target/classes"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') \
  | grep -vxFf <(sed -n 's|^src/main/java/||p' "$left_out") \
  | (cd src/main/java && xargs cp --parents -t "$target/src")

aars=$target/aar
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -f "$dir/.done" ] && continue
  # a library built on the old support library is rewritten to AndroidX, as jetifier does
  if unzip -p "$aar" classes.jar > "$aars/.classes.jar" 2>/dev/null &&
     unzip -p "$aars/.classes.jar" | grep -aE 'android/support/(v7/|v4/app/Fragment|annotation/|v4/content/|design/|v4/view/|v4/util/)' > /dev/null; then
    mv "$aar" "$aar.support"
    java -cp "$target/jetifier/*" tools/Jetify.java "$aar.support" "$aar"
  fi
  rm -f "$aars/.classes.jar"
  unzip -qqo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" || true
  # aapt (v1) reads neither <id name=".."/> nor a format given again to a framework attribute
  [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  # nor an @id/ that a later file declares
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  touch "$dir/.done"
done

res_args=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.elnetec.lite | paste -sd: -)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.elnetec.lite
PROPS
