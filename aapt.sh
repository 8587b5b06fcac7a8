#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) from the project dir as: sh aapt.sh ${java.home}
# Input: target/aars/*.aar, copied there by maven-dependency-plugin:copy-dependencies (includeTypes=aar).
set -eu
JAR="$1/bin/jar"
T="$PWD/target"
PKGS=""
set --  # collects "-S <library res dir>" pairs for aapt
# unzip ZIP DIR: Info-ZIP unzip if installed (about 1 s for all AARs), else the JDK's jar (about 9 s)
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && "$JAR" xf "$1"); fi; }
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"
  unz "$aar" "$d"
  # AAR classes go straight into target/classes, which javac and surefire both put on their class path
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$T/classes"; fi
  done
  # a library with resources references its own R class: aapt must generate one for its manifest package
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    set -- "$@" -S "$d/res"
    PKGS="$PKGS${PKGS:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
rm -rf "$T/classes/META-INF"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "$@" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
# Robolectric's build-system API: binary resources come from the apk aapt just built
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
PROPS
