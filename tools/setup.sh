#!/usr/bin/env bash
# Installs what the build needs beside Maven and the JDK: Debian's aapt and the framework resources it
# links against.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res >/dev/null
fi
