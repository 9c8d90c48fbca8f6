// Stand-in for the obfuscated animation listener base class com.a.a.c.a that
// tvdoctor.util.AnimationDelegate extends.
package com.a.a.c;

public class a_2 {
}
