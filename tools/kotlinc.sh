#!/bin/bash
# Runs the Kotlin compiler (kotlin-compiler-embeddable, the build the compiler plugins
# kotlin-android-extensions and kotlin-parcelize-compiler are made for) on the given sources.
# It writes to OUTPUT_DIR-kotlin, then copies into OUTPUT_DIR: kotlinc given its output folder on
# the class path fails to find the nested classes of the libraries unpacked there.
# Usage: kotlinc.sh TARGET OUTPUT_DIR CLASSPATH SOURCE_DIR...
set -euo pipefail
target=$1 out=$2 classpath=$3
shift 3
sources=()
kotlin=
for dir in "$@"; do
  [ -d "$dir" ] || continue
  sources+=("$dir")
  [ -n "$(find "$dir" -name '*.kt' -print -quit)" ] && kotlin=yes
done
[ -z "$kotlin" ] && exit 0
echo "$classpath" > "$out.classpath"
plugins=$target/kotlin-plugins
rm -rf "$out-kotlin"
java -Xmx4g -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$out-kotlin" -classpath "$classpath" -jvm-target 1.8 -no-stdlib -no-reflect -nowarn -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$plugins/kotlin-android-extensions.jar" -Xplugin="$plugins/kotlin-parcelize-compiler.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.elnetec.lite \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$(pwd)/src/main/res" \
  -P plugin:org.jetbrains.kotlin.android:features=views \
  "${sources[@]}"
cp -a "$out-kotlin/." "$out/"
