#!/bin/sh
# The start command: runs DabangApp and SplashActivity under Robolectric against the local API stand-in
# (stubs/server), prints each screen's texts and saves its PNG under target/start (tools/start/StartScreen.kt).
# usage: tools/start/start.sh [--owner|--owner2|--owner3|--tenant] [--update] [--debug] ['tap:<view id or text>;type:<view id>=<text>;back;open:<uri>;allow;push:<JSON>;pick;scan:<QR code text>']
# (--update: the stand-in has a newer app version; --debug: the app runs as its debug build)
cd "$(dirname "$0")/../.." || exit 1
session=visitor
if [ "$1" = "--owner" ]; then session=owner; shift; fi
if [ "$1" = "--owner2" ]; then session=owner2; shift; fi
if [ "$1" = "--owner3" ]; then session=owner3; shift; fi
if [ "$1" = "--tenant" ]; then session=tenant; shift; fi
update=false
if [ "$1" = "--update" ]; then update=true; shift; fi
debug=false
if [ "$1" = "--debug" ]; then debug=true; shift; fi
# The test JVM's options come from pom.xml; the java launcher adds these (the identity camera's PNG writes through java.io).
export JDK_JAVA_OPTIONS="${JDK_JAVA_OPTIONS:+$JDK_JAVA_OPTIONS }--add-opens=java.base/java.io=ALL-UNNAMED"
exec mvn -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.session="$session" -Dstart.update="$update" -Dstart.debug=$debug -Dstart.actions="${1:-}" -Dstart.out=target/start
