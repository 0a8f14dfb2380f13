// Stands in for the navigation SDK's binary (de)serialisation contract (com.didi.hawiinav.common.io.StreamSerializable).
package com.didi.hawiinav.common.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** An object that reads itself from and writes itself to data streams. */
public interface StreamSerializable {
    void readFrom(DataInputStream in) throws Exception;

    void writeTo(DataOutputStream out) throws Exception;
}
