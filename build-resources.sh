#!/usr/bin/env bash
# The resource step, run by Maven before Kotlin compiles: unpacks the libraries that
# maven-dependency-plugin copied to target/libs into target/classes, compiles src/main/res
# with the AARs' resources into target/resources.ap_ (Debian's aapt) and compiles the
# libraries' R classes. The app's R is the committed R.java: aapt's copy of it is dropped.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar gen && mkdir -p aar gen classes
res=() packages=()
for lib in libs/*; do
  if [[ $lib == *.aar ]]; then
    dir=aar/$(basename "$lib" .aar)
    unzip -qo "$lib" -d "$dir"
    lib=$dir/classes.jar
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    if [ -d "$dir/res" ]; then
      # aapt v1 knows neither aapt2's <id name=".."/> shorthand nor API 31's android:lStar.
      find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"/<item type="id" name="\1"/g' \
        -e '/<attr name="android:lStar"/d' {} +
      res+=(-S "$dir/res")
    fi
  fi
  [ -f "$lib" ] && unzip -qo "$lib" -d classes -x module-info.class 'META-INF/versions/*'
done
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
rm gen/com/example/myapplication/R.java
javac -d classes $(find gen -name R.java)
