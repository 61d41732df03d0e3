/*
 * Stand-in for the drawing SDK's two native libraries. The build compiles this file twice, into
 * libTeighaJavaCore.so and libTeighaJavaDwg.so, so that the program's System.loadLibrary calls
 * succeed. The stand-in's Java classes in stubs/java do all the work, so nothing native is needed.
 */
int odwriteex_stand_in_library(void)
{
    return 0;
}
