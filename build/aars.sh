#!/usr/bin/env bash
# Unpacks each copied AAR into target/aar/<name>/ and merges its classes (classes.jar, libs/*.jar) into target/classes.
set -euo pipefail
target=$1
mkdir -p "$target/classes"
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  if [ -f "$dir/AndroidManifest.xml" ] && [ "$dir" -nt "$aar" ]; then continue; fi
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$target/classes"; fi
  done
done
