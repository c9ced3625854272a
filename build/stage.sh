#!/usr/bin/env bash
# Copies the compiled set into target/staged/java: every .java/.kt under each path that
# build/sources.txt (or the list given as $2) lists (relative to the repo root, below src/main/java/ or stubs/java/),
# less the paths given there with a leading "!". javac's source path then sees only this set.
set -euo pipefail
T=${1:-target}
B=$(cd "$(dirname "$0")/.." && pwd)
S=$T/staged/java
rm -rf "$S"; mkdir -p "$S"
L=${2:-$B/build/sources.txt}
mapfile -t lines < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$L" | grep -v '^$')
excl=(); for l in "${lines[@]}"; do [[ $l == '!'* ]] && excl+=("${l#!}"); done
for l in "${lines[@]}"; do
  [[ $l == '!'* ]] && continue
  [ -e "$B/$l" ] || { echo "stage.sh: no $l" >&2; exit 1; }
  while IFS= read -r f; do
    skip=; for e in "${excl[@]+"${excl[@]}"}"; do [[ $f == "$e" || $f == "$e"/* ]] && skip=1; done
    [ -n "$skip" ] && continue
    rel=${f#src/main/java/}; rel=${rel#stubs/java/}
    mkdir -p "$S/$(dirname "$rel")"; cp "$B/$f" "$S/$rel"
  done < <(cd "$B" && find "$l" -type f \( -name '*.java' -o -name '*.kt' \) | sort)
done
echo "stage.sh: $(find "$S" -type f | wc -l) source files staged"
