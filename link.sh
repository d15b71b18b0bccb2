set -e
all=$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
mkdir -p target/test-classes
awk '/class [a-z]+ \{/ { type = $5 }
    /= 0x/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6); print "com.bridaza.app:" type "/" name " = " $6 }' \
    src/main/java/com/bridaza/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $all --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
cd target/test-classes
jar xf $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
rm classes.jar
