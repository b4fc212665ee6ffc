#!/bin/bash
# Android resource/AAR helper for the Maven build (called from maven-antrun-plugin):
#   android-res.sh unpack DIR...   extract every DIR/*.aar into DIR/<name>/ (drops dirs of removed AARs)
#   android-res.sh res AARS_DIR APP_RES MANIFEST ASSETS FRAMEWORK_APK SUPPLEMENT_DIR WORK_DIR GEN_JAVA_DIR OUT_APK [SRC_JAVA]
#     builds resources with Debian's aapt2 (package "aapt"): R.java for the app package and for every
#     AAR package (--extra-packages, one shared id space) and a resources apk for Robolectric.
#     An R.java that SRC_JAVA already holds (committed with its ids) is not generated a second time.
set -euo pipefail
mode=$1; shift
if [ "$mode" = unpack ]; then
  for dir in "$@"; do
    [ -d "$dir" ] || continue
    for d in "$dir"/*/; do [ -d "$d" ] && [ ! -f "${d%/}.aar" ] && rm -rf "$d"; done
    for f in "$dir"/*.aar; do
      [ -f "$f" ] || continue
      d=${f%.aar}
      if [ ! -d "$d" ] || [ "$f" -nt "$d/.unpacked" ]; then
        rm -rf "$d"; mkdir -p "$d"
        if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
        touch "$d/.unpacked"
      fi
      # Every AAR's classes land in one directory, where two libraries' META-INF/core_release.kotlin_module
      # (say) would collide and hide one library's top-level functions: keep each under its AAR's name too.
      if [ -f "$d/classes.jar" ] && [ ! -d "$d/kotlin-modules" ]; then
        mkdir -p "$d/kotlin-modules/META-INF"
        if command -v unzip >/dev/null; then (cd "$d/kotlin-modules" && unzip -q -o ../classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true)
        else (cd "$d/kotlin-modules" && jar xf ../classes.jar META-INF); fi
        for m in "$d/kotlin-modules/META-INF/"*.kotlin_module; do
          if [ -f "$m" ]; then mv "$m" "$d/kotlin-modules/META-INF/$(basename "$d")-$(basename "$m")"; fi
        done
      fi
    done
  done
  exit 0
fi
[ "$mode" = res ] || { echo "usage: $0 unpack DIR... | res ..." >&2; exit 2; }
AARS=$1 APP_RES=$2 MANIFEST=$3 ASSETS=$4 FRAMEWORK=$5 SUPPLEMENT=$6 WORK=$7 GEN=$8 OUT=$9 SRC=${10:-}
AAPT=${AAPT:-aapt} AAPT2=${AAPT2:-aapt2}
rm -rf "$GEN"; mkdir -p "$WORK/flat" "$WORK/res" "$GEN" "$ASSETS" "$(dirname "$OUT")"

# 1. framework supplement: public android resources of API 30-35 missing from framework-res.apk (API 29).
#    aapt (v1) -x gives it package id 0x01, so aapt2 link resolves e.g. android:attr/lStar to 0x01010647.
"$AAPT" package -f -x -M "$SUPPLEMENT/AndroidManifest.xml" -S "$SUPPLEMENT/res" -F "$WORK/android-supplement.apk"

# 2. compile each AAR's res/ (cached); aapt2 2.19 (Android 10) knows no <macro>: inline them first.
overlays=() packages=()
for aar in "$AARS"/*/; do
  aar=${aar%/}; name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$aar/res" ] || continue
  flat="$WORK/flat/$name.zip"
  if [ ! -f "$flat" ] || [ "$aar/res" -nt "$flat" ]; then
    src="$aar/res"
    if grep -rqs '<macro ' "$aar/res"; then
      src="$WORK/res/$name"; rm -rf "$src"; cp -r "$aar/res" "$src"
      grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$src" \
        | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"[:space:]])|\2\\1|g#' > "$WORK/$name.macros.sed"
      find "$src" -name '*.xml' -exec sed -i -E -f "$WORK/$name.macros.sed" -e '/<macro name=/d' {} +
    fi
    "$AAPT2" compile --dir "$src" -o "$flat"
  fi
  overlays+=(-R "$flat")
done

# 3. app resources (public.xml ids are honoured), then link; the app is linked last so it overrides libraries.
rm -f "$WORK/flat/app.zip"
"$AAPT2" compile --dir "$APP_RES" -o "$WORK/flat/app.zip"
# more R packages for the app (a former multi-module app): ANDROID_R_PACKAGES_FILE, one package a line (# comments)
if [ -n "${ANDROID_R_PACKAGES_FILE:-}" ]; then
  while read -r p; do packages+=("$p"); done < <(sed 's/#.*//' "$ANDROID_R_PACKAGES_FILE" | grep -v '^[[:space:]]*$')
fi
extra=$(IFS=:; echo "${packages[*]:-}")
"$AAPT2" link -o "$OUT" \
  -I "$FRAMEWORK" -I "$WORK/android-supplement.apk" \
  --manifest "$MANIFEST" --auto-add-overlay \
  "${overlays[@]}" -R "$WORK/flat/app.zip" \
  -A "$ASSETS" --java "$GEN" ${extra:+--extra-packages "$extra"}
if [ -n "$SRC" ]; then
  (cd "$SRC" && find . -name R.java) | while read -r r; do rm -f "$GEN/$r"; done
fi
# One id space: every other package's R is the app's R under another name (its nested classes extend the app's),
# so javac compiles the ~10^4 fields once, not once a package; the JVM finds a static field in a superclass too.
main_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
main_r="$GEN/${main_pkg//.//}/R.java"
sed -i -E 's/^  public static final class ([A-Za-z_]+) \{/  public static class \1 {/' "$main_r"
kinds=$(sed -n -E 's/^  public static class ([A-Za-z_]+) \{.*/\1/p' "$main_r")
find "$GEN" -name R.java | while read -r r; do
  [ "$r" = "$main_r" ] && continue
  pkg=$(sed -n -E 's/^package ([A-Za-z0-9_.]+);/\1/p' "$r")
  { echo "/* Generated by tools/android-res.sh: the app's resource ids under package $pkg. */"
    echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $main_pkg.R.$k {}"; done
    echo "}"; } > "$r"
done
echo "android-res: $(( ${#overlays[@]} / 2 )) AAR res dirs, ${#packages[@]} R packages -> $OUT"
