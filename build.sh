set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ ;]+' '/ class /{t=$6}/ int /{print "com.pritavo.books14522:"t"/"$5" = "$7}' src/main/java/com/pritavo/books14522/R.java >target/ids
aapt2 compile --dir src/main/res -o target/r.zip
aapt2 link -I $m/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/r.zip
(cd target/test-classes;unzip -p $m/androidx/test/monitor/*/*.aar classes.jar|jar x)
mvn test
