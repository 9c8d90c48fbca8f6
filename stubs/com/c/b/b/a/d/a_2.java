// Stand-in for the obfuscated Xiaomi TV pay listener (com.c.b.b.a.d.a): a(code, message) on
// failure, a(result) on success.
package com.c.b.b.a.d;

public interface a_2 {
    void a(int code, String message);

    void a(com.c.b.b.a.c.a_2 result);
}
