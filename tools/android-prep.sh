#!/usr/bin/env bash
# Maven calls this in `initialize`, right after maven-dependency-plugin copied the AARs to
# target/aar/{main,test}. Needs: unzip, and Debian's aapt2 (package aapt) + a framework to link
# against (Debian android-framework-res, or an android-all jar <= 14).
#  1. expands classes.jar (+ libs/*.jar) of every main AAR (once, into target/aar/classes-main) and
#     of every test-only AAR (target/aar/classes-test), then starts target/classes and
#     target/test-classes afresh from those copies: that puts the AAR classes on the class path of
#     kapt, kotlinc, javac and Surefire;
#  2. aapt2-compiles src/main/res and every AAR's res/, links them into target/aapt/resources.apk
#     (loaded by Robolectric) and writes R.java for the app and for each library package that has
#     an R.txt (all with the same ids) into target/generated-sources/r.
# usage: android-prep.sh BASEDIR [FRAMEWORK_APK_OR_ANDROID_ALL_JAR] [APP_PACKAGE]
set -euo pipefail
BASEDIR="$1"; FRAMEWORK="${2:-/usr/share/android-framework-res/framework-res.apk}"; APP_PKG="${3:-com.self.attendance}"
T="$BASEDIR/target"; OUT="$T/aapt"; GEN="$T/generated-sources/r"; TMP="$T/aar/tmp"
for tool in unzip aapt2; do command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y unzip aapt android-framework-res" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

expand() { # $1 = aar, $2 = destination class dir
  rm -rf "$TMP"; mkdir -p "$TMP" "$2"
  unzip -qo "$1" 'classes.jar' 'libs/*.jar' -d "$TMP" 2>/dev/null || true
  for j in "$TMP"/classes.jar "$TMP"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
  done
  return 0
}
# expand once per AAR set into target/aar/classes-{main,test} ...
stamp="$T/aar/.expanded"
if [ ! -f "$stamp" ] || [ ! -d "$T/aar/classes-main" ] || [ -n "$(find "$T/aar/main" "$T/aar/test" -name '*.aar' -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/aar/classes-main" "$T/aar/classes-test"; mkdir -p "$T/aar/classes-main" "$T/aar/classes-test"
  n=0
  for aar in "$T"/aar/main/*.aar; do expand "$aar" "$T/aar/classes-main"; n=$((n+1)); done
  m=0
  for aar in "$T"/aar/test/*.aar; do
    [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    expand "$aar" "$T/aar/classes-test"; m=$((m+1))
  done
  rm -rf "$TMP"; touch "$stamp"
  echo "android-prep: expanded $n main AARs, $m test-only AARs"
fi
# ... and start every build from fresh target/classes + target/test-classes holding only AAR classes:
# kapt sees target/classes, and Hilt must not find last build's own classes there (its
# processed-root sentinel would suppress DaggerApp_HiltComponents_SingletonC).
rm -rf "$T/classes" "$T/test-classes"
cp -r "$T/aar/classes-main" "$T/classes"; cp -r "$T/aar/classes-test" "$T/test-classes"

rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/flat" "$GEN"
# -I: an android-all jar (has resources.arsc; 14 links, 15's arsc is too new for Debian's aapt2 10)
#     or Debian's /usr/share/android-framework-res/framework-res.apk (API 29, needs the strip below)
case "$FRAMEWORK" in *framework-res.apk) API29=1 ;; *) API29=0 ;; esac
pkgs=(); inputs=()
for aar in "$T"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$OUT/res"
  if unzip -qo "$aar" 'res/*' -d "$OUT/res/$name" >/dev/null 2>&1; then
    if [ "$API29" = 1 ]; then
      # Debian's framework-res.apk is API 29: drop dirs qualified for API 30+ and the API 31 attr lStar
      find "$OUT/res/$name/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      sed -i '/name="android:lStar"/d' "$OUT/res/$name/res/values/values.xml" 2>/dev/null || true
    fi
    # Debian's aapt2 knows no <macro> resources (Material components): such an AAR's res/ is left out
    if ! grep -qs '<macro ' "$OUT/res/$name/res/values/values.xml"; then
      aapt2 compile --dir "$OUT/res/$name/res" -o "$OUT/flat/$name.zip"
      inputs+=(-R "$OUT/flat/$name.zip")
    fi
  fi
  if [ -n "$(unzip -p "$aar" R.txt 2>/dev/null | head -c1)" ]; then
    p=$(unzip -p "$aar" AndroidManifest.xml | tr '\n' ' ' | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
aapt2 compile --dir "$BASEDIR/src/main/res" -o "$OUT/flat/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
if [ "$API29" = 1 ]; then
  # API 29 knows no android:localeConfig (API 33): the manifest is linked from a copy without it
  sed 's/ android:localeConfig="[^"]*"//' "$MANIFEST" > "$OUT/AndroidManifest.xml"; MANIFEST="$OUT/AndroidManifest.xml"
fi
aapt2 link -I "$FRAMEWORK" --manifest "$MANIFEST" \
  --auto-add-overlay --no-version-vectors -o "$OUT/resources.apk" --java "$GEN" \
  --output-text-symbols "$OUT/R.txt" ${extra:+--extra-packages "$extra"} \
  "${inputs[@]}" -R "$OUT/flat/app.zip"
echo "android-prep: aapt2 linked $(( ${#inputs[@]} / 2 )) AAR res/ + app res; R.java for $APP_PKG + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
