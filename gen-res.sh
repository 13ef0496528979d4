#!/usr/bin/env bash
# gen-res.sh CLASSPATH_FILE OUT_DIR FRAMEWORK_APK
# Links src/main/res + the res/ of every AAR behind a jar on the class path with Debian's aapt into
# OUT_DIR/resources.ap_, and writes R.java under OUT_DIR/r for the app package, for
# com.evvalin.zenratia.core and for each AAR's package (same ids). Packages whose R.java is committed
# under src/main/java keep theirs: their ids are pinned in src/main/res/values/public.xml.
set -euo pipefail
cpfile=$1; out=$2; fw=$3; base=$(cd "$(dirname "$0")" && pwd)
rm -rf "$out/aar-res" "$out/r"; mkdir -p "$out/aar-res" "$out/r"
committed=$(cd "$base/src/main/java" && find . -name R.java | sed 's#^\./##; s#/R.java$##; s#/#.#g')
S=(); pkgs=(com.evvalin.zenratia.core)
for jar in $(tr ':' '\n' <"$cpfile"); do
  aar=${jar%.jar}.aar
  [ -f "$aar" ] && unzip -l "$aar" 'res/*' >/dev/null 2>&1 || continue
  pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -oE 'package="[^"]+"' | cut -d'"' -f2)
  unzip -q -o "$aar" 'res/*' -d "$out/aar-res/$pkg"
  # aapt2-only syntax that aapt (v1) rejects: <id name="x"/> is <item type="id" name="x"/>
  grep -rlZ '<id ' "$out/aar-res/$pkg/res" | xargs -0r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' || true
  # android:lStar (API 31) is unknown to the API 29 framework-res.apk
  grep -rlZ 'android:lStar' "$out/aar-res/$pkg/res" | xargs -0r sed -i -E 's#android:lStar="[^"]*"##g; s#<attr name="android:lStar"[^>]*/>##g' || true
  S+=(-S "$out/aar-res/$pkg/res")
  grep -qx "$pkg" <<<"$committed" || pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" \
  -A "$base/src/main/assets" -I "$fw" -J "$out/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
echo "gen-res: R for $(( ${#pkgs[@]} + 1 )) packages, $out/resources.ap_"
