#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpack the AARs onto the class path and make R with aapt.
#   android-prep.sh main <build dir>   AAR classes into classes/, aapt -> generated-sources/r and resources.ap_
#   android-prep.sh test <build dir>   the test-only AARs' classes into test-classes/
set -euo pipefail
mode=$1
T=$(cd "$2" && pwd)
base=$(cd "$(dirname "$0")" && pwd)

unpack() { # unpack <aar> <classes dir>
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  local dir=$T/aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    touch "$dir/.done"
  fi
  mkdir -p "$dest"
  if [ ! -f "$dest/.aar-$name" ]; then
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && jar xf "$j")
    done
    rm -rf "$dest/META-INF"
    touch "$dest/.aar-$name"
  fi
}

if [ "$mode" = main ]; then
  res_args=(); [ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
  pkgs=sollebex.nikunj.nikads:sollebex.nikunj.nikssmanager2
  for aar in "$T"/aar-files/*.aar; do
    unpack "$aar" "$T/classes"
    dir=$T/aars/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs=$pkgs:$pkg
  done
  mkdir -p "$T/generated-sources/r"
  rc=0
  aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk > "$T/aapt.log" 2>&1 || rc=$?
  grep -v "nothing matches overlay file" "$T/aapt.log" || true
  exit $rc
else
  for aar in "$T"/test-aar-files/*.aar; do
    [ -f "$T/aar-files/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
  done
fi
