/*
 * Wraps a Host supplied at construction in a final, package-visible field.
 */
package me.garsavio.tvdoctor.util;

class AnimationDelegate extends com.a.a.c.a_2 {
    final Host delegate;

    AnimationDelegate(Host delegate) {
        this.delegate = delegate;
    }
}
