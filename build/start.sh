#!/bin/bash
# Builds the app and starts it in Robolectric with the local server (src/start/java/start/AppHost.kt).
# Usage: build/start.sh [app|weather] [step]...   (a step: a text to tap, back, hint=text, fix=lat,lon)
set -e
cd "$(dirname "$0")/.."
entry=${1:-app}
shift || true
steps=$(printf '%s\n' "$@")
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -Drobolectric.usePreinstrumentedJars=false -Dentry="$entry" -Dargs="$steps" \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" start.AppHost
