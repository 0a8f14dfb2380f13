// Stands in for the RN container SDK's pluggable log sink (com.didi.drn.api.logger.DRNLogger), which can't be had.
package com.didi.drn.api.logger;

public interface DRNLogger {
    void log(String msg);
}
