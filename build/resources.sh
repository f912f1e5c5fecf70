#!/usr/bin/env bash
# Builds the app's resources with aapt: the R classes (the app's and those of the libraries whose
# code reads its own R) and the resource apk that Robolectric loads. Argument: the build folder.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
out=$target/generated-sources/r
mkdir -p "$out" "$target/classes"

# Each AAR unpacked once into aars/<name>/.
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # aapt 1 knows ids only as <item type="id">.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec \
      sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
  fi
done

# Library classes go beside the app's classes, so that compiling and testing both see them.
for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  stamp=$target/aar-stamps/$(echo "$jar" | md5sum | cut -c1-16)
  if [ ! -e "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
    (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*')
    mkdir -p "$target/aar-stamps" && touch "$stamp"
  fi
done

# The two androidx.lifecycle R classes are part of the sources already.
packages=()
res=()
for dir in "$aars"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  # places' resources use aapt 2's <font> and are not used by the app.
  case "$dir" in */places-*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  case "$pkg" in
    ""|androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;;
    *) [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg") ;;
  esac
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" \
  -I "$target/framework.jar" \
  --extra-packages "$extra" \
  -J "$out" -F "$target/resources.ap_"

# Robolectric's binary resource mode finds the apk and manifest through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.bravonia.marketing
PROPS
