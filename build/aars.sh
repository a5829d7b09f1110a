#!/usr/bin/env bash
# Explodes each AAR that Maven copied (target/aar/{main,test}) into target/aars[-test]/<name>/ and unpacks its
# classes.jar and libs/*.jar once into target/aar-classes (main) or target/aar-test-classes (test); then lays
# those fresh into target/classes and target/test-classes, so no class of an earlier compile stays there.
set -euo pipefail
t=$1
for scope in main test; do
  [ -d "$t/aar/$scope" ] || continue
  if [ $scope = main ]; then cls=$t/aar-classes; out=$t/classes; ex=$t/aars
  else cls=$t/aar-test-classes; out=$t/test-classes; ex=$t/aars-test; fi
  mkdir -p "$cls" "$ex"
  for a in "$t/aar/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d=$ex/$(basename "$a" .aar)
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$cls"
    done
    touch "$d/.done"
  done
  rm -rf "$out"; cp -r "$cls" "$out"
done
