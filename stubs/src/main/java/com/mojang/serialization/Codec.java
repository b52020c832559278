// Stand-in for com.mojang.serialization.Codec (DataFixerUpper), written for running the inka mod here; only what the mod uses.
package com.mojang.serialization;

// the stand-in never encodes or decodes: a codec is only a marker a feature is built with
public interface Codec<A> {
}
