#!/bin/bash
# Copies src/main/java into target/included-sources, leaving out the two R$drawable.java records:
# they clash with the generated R and serve only as the record of the pinned drawable ids
# (res/values/public.xml).
set -e
cd "$(dirname "$0")/.."
D=target/included-sources
rm -rf $D; mkdir -p $D
cp -r src/main/java/. $D/
find $D -name 'R$drawable.java' -delete
