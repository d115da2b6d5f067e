#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root.
# Mirrors the sources that are in the build (pom property included.sources: comma- or space-separated
# folders or files under src/main/java, or under stubs/ when the entry starts with "stubs/") as symlinks
# at their package path into target/java-view, the only main source root of kotlinc and javac.
# An entry starting with "!" leaves that file or folder (same path rules) out again.
set -euo pipefail
V=target/java-view
rm -rf $V; mkdir -p $V
for e in $(echo "$1" | tr ',' ' '); do
  [[ $e == !* ]] && continue
  case $e in stubs/*) rel=${e#stubs/}; src=$PWD/$e ;; *) rel=$e; src=$PWD/src/main/java/$e ;; esac
  [ -e "$src" ] || { echo "java-view: no such source: $src" >&2; exit 1; }
  mkdir -p "$V/$(dirname "$rel")"
  if [ -d "$src" ]; then cp -rsf "$src" "$V/$(dirname "$rel")/"; else cp -sf "$src" "$V/$rel"; fi
done
for e in $(echo "$1" | tr ',' ' '); do
  [[ $e == !* ]] || continue
  e=${e#!}; rm -rf "$V/${e#stubs/}"
done
# a source that left the list would live on as stale classes in target/classes: start that folder afresh
echo "$1" | tr ', ' '\n\n' | sed '/^$/d' | sort > $V.list
if [ -f $V.list.last ] && [ -n "$(comm -23 $V.list.last $V.list; comm -13 $V.list.last $V.list | grep '^!')" ]; then
  echo "java-view: sources were removed since the last build: target/classes is rebuilt"
  rm -rf target/classes target/aar/.unpacked
fi
mv $V.list $V.list.last
echo "java-view: $(find -L $V -name '*.kt' | wc -l) Kotlin and $(find -L $V -name '*.java' | wc -l) Java files included"
