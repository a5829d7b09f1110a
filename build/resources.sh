#!/usr/bin/env bash
# Builds the app's resources with aapt2: bash build/resources.sh <aars-dir> <out-dir>
#   <aars-dir>: one exploded AAR per subfolder (res/ and R.txt where the AAR has them)
#   <out-dir>:  gets r/ (R.java sources of the app and of each AAR package, javadoc stripped)
#               and resources.ap_; compiled AAR resources are cached under <out-dir>/compiled/.
# Needs aapt2 and /usr/share/android-framework-res/framework-res.apk (Debian: aapt, android-framework-res).
set -euo pipefail
AARS=$(cd "$1" && pwd)
mkdir -p "$2"
OUT=$(cd "$2" && pwd)
HERE=$(cd "$(dirname "$0")" && pwd)
ROOT=$(dirname "$HERE")
FW=/usr/share/android-framework-res/framework-res.apk
CACHE="$OUT/compiled"
mkdir -p "$CACHE"

# 1. Package android with the framework resources newer than API 29 (lStar, system_* colours ...),
#    at their API 35 ids, linked as a second framework next to framework-res.apk.
STUB="$OUT/android-stub"
if [ ! -f "$STUB/stub.apk" ] || [ "$HERE/android-stub.xml" -nt "$STUB/stub.apk" ]; then
  rm -rf "$STUB"; mkdir -p "$STUB/res/values"
  cp "$HERE/android-stub.xml" "$STUB/res/values/stub.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
  aapt2 compile --dir "$STUB/res" -o "$STUB/stub.zip"
  aapt2 link -x -o "$STUB/stub.apk" --manifest "$STUB/AndroidManifest.xml" -I "$FW" "$STUB/stub.zip"
fi

# 2. Compile each AAR's res/ once (material's <macro> values are inlined first: this aapt2 lacks them).
INPUTS=()
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}; name=$(basename "$d")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  z="$CACHE/$name.zip"
  if [ ! -f "$z" ] || [ "$d/res" -nt "$z" ]; then
    src="$d/res"
    if grep -rqs '<macro ' "$d/res/values"; then
      src="$CACHE/$name-res"; rm -rf "$src"; cp -r "$d/res" "$src"
      python3 - "$src" <<'PY'
import os, re, sys
root = sys.argv[1]
macros = {}
files = []
for dp, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.xml'):
            p = os.path.join(dp, f); files.append(p)
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
def resolve(v, depth=0):
    m = re.fullmatch(r'@macro/([\w.]+)', v)
    return resolve(macros[m.group(1)], depth + 1) if m and m.group(1) in macros and depth < 10 else v
for p in files:
    t = open(p, encoding='utf-8').read()
    if '<macro' not in t and '@macro/' not in t: continue
    t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'@macro/[\w.]+', lambda m: resolve(m.group(0)), t)
    open(p, 'w', encoding='utf-8').write(t)
PY
    fi
    rm -f "$z"
    aapt2 compile --dir "$src" -o "$z"
  fi
  INPUTS+=(-R "$z")
done

# 3. The ids every resource keeps: the first commit's R (src/main/java/com/valmevik/todolist/R.java, out of the
#    build, its pieces merged in) and the ids
#    the code names by number that R lacks (build/stable-ids.txt), in aapt2's --stable-ids form.
python3 - "$ROOT/src/main/java/com/valmevik/todolist/R.java" > "$OUT/stable-ids.txt" <<'PY'
import re, sys
kind = None
for line in open(sys.argv[1]):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;', line)
    if m and kind != 'styleable':
        print(f"com.valmevik.todolist:{kind}/{m.group(1)} = 0x{int(m.group(2), 0):08x}")
PY
cat "$HERE/stable-ids.txt" >> "$OUT/stable-ids.txt"

# 4. Compile the app's res/ (always: it is the project's own) and link, app last so its values win.
aapt2 compile --dir "$ROOT/src/main/res" -o "$OUT/app.zip"
rm -rf "$OUT/r"; mkdir -p "$OUT/r"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx 'com.valmevik.todolist' | sort -u | paste -sd: -)
aapt2 link -o "$OUT/resources.ap_" \
  --manifest "$ROOT/src/main/AndroidManifest.xml" \
  -I "$FW" -I "$STUB/stub.apk" \
  --auto-add-overlay --no-version-vectors \
  --stable-ids "$OUT/stable-ids.txt" \
  --min-sdk-version 24 --target-sdk-version 34 \
  --java "$OUT/r" ${EXTRA:+--extra-packages "$EXTRA"} \
  -A "$ROOT/src/main/assets" \
  "${INPUTS[@]}" -R "$OUT/app.zip"

# 5. Strip the javadoc from the R sources (megabytes each otherwise).
find "$OUT/r" -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' {} +
