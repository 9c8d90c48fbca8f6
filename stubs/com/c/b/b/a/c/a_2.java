// Stand-in for the obfuscated Xiaomi TV pay result (com.c.b.b.a.c.a).
package com.c.b.b.a.c;

public class a_2 {
}
