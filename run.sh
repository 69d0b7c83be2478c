#!/usr/bin/env bash
# ./run.sh test   builds the app and runs every test
# ./run.sh start  starts the stand-in servers and launches MainActivity under Robolectric
set -euo pipefail
cd "$(dirname "$0")"
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
export JAVA_HOME
case "${1:-test}" in
  test) exec mvn -B test ;;
  start) exec mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart=true ;;
  *) echo "usage: $0 test|start" >&2; exit 2 ;;
esac
