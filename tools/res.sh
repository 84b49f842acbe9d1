#!/usr/bin/env bash
# Build step called by pom.xml (exec-maven-plugin, phase generate-sources).
# 1. Expands the AARs that maven-dependency-plugin copied to target/aars (and target/test-aars):
#    their classes go to target/classes (target/test-aar-classes), their resources to target/aar-res.
# 2. Builds the app's resources with Debian's aapt against Debian's framework-res.apk:
#    target/resources.ap_ (read by Robolectric) and target/generated-sources/r/**/R.java.
# 3. Gives each library package an R that extends the app's R, as the library classes expect.
set -euo pipefail
T=$1
FW=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
command -v aapt >/dev/null || { echo "res.sh: aapt is missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "res.sh: $FW is missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$T/src-in" "$T/aar" "$T/aar-res" "$T/test-aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r"

expand() { # aar, folder for its classes
  local n d
  n=$(basename "$1" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for f in "$T"/aars/*.aar; do expand "$f" "$T/classes"; done
for f in "$T"/test-aars/*.aar; do [ -f "$f" ] && expand "$f" "$T/test-aar-classes"; done

# aapt v1 does not read some newer forms in the AARs' resources: <id name=...> becomes an id
# item; format is dropped on android: attributes (the framework declares them); every id that
# an AAR's R.txt names is declared up front.
resargs=()
pkgs=()
mkdir -p "$T/aar-res/_ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  cat "$T"/aar/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$T/aar-res/_ids/values/ids.xml"
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] || continue
  # The old support library (for the swipe layout) has AndroidX core's resources under the same
  # names, which aapt refuses twice: its classes are taken, its resources are core's.
  case "$p" in android.support.*) continue ;; esac
  cp -r "$d/res" "$T/aar-res/$n"
  find "$T/aar-res/$n" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
    s/<id name=/<item type="id" name=/g;
    s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;
    s/(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"/$1/g;'
  resargs+=(-S "$T/aar-res/$n")
done

args=(package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW"
      -J "$T/generated-sources/r" -F "$T/resources.ap_")
[ -d "$ROOT/src/main/res" ] && args+=(-S "$ROOT/src/main/res")
args+=("${resargs[@]}" -S "$T/aar-res/_ids")
[ -d "$ROOT/src/main/assets" ] && args+=(-A "$ROOT/src/main/assets")
aapt "${args[@]}"

# The app's R: its nested classes are opened so that each library's R can extend them.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ROOT/src/main/AndroidManifest.xml" | head -1)
appr="$T/generated-sources/r/${app//.//}/R.java"
sed -i 's/public static final class /public static class /' "$appr"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appr")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  f="$T/generated-sources/r/${p//.//}/R.java"
  mkdir -p "$(dirname "$f")"
  {
    echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends $app.R.$t {}"; done
    echo "}"
  } > "$f"
done
