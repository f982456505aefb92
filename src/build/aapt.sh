#!/bin/sh
# Unpacks the AndroidX AARs (classes into target/classes, resources for aapt) and has Debian's
# aapt 1 write the R classes and the resource APK that Robolectric reads.
# Usage: sh src/build/aapt.sh <target dir> <framework-res.apk>
set -e
T="$1"; FW="$2"
mkdir -p "$T/classes" "$T/generated-sources/r"
RES=""; PKGS=""
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' \
      -exec sed -i 's/<id name="\([^"]*\)"[^/]*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  if [ -d "$d/res" ]; then
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="$PKGS${PKGS:+:}$p"
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res $RES -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/app.ap_"
