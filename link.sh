set -e
awk '/class [a-z]+ \{/ { type = $5 }
    /= 0x/ { sub(";", "", $6); if (type == "style") gsub("_", ".", $4); print "com.bridaza.app:" type "/" $4 " = " $6 }' \
    src/main/java/com/bridaza/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find $1 -name android-all-14-robolectric-10818077.jar) --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids.txt -o target/app.apk target/res.zip
mkdir -p target/test-classes
cd target/test-classes
jar xf $(find $1 -name monitor-1.8.0.aar) classes.jar
jar xf classes.jar
rm classes.jar
