/*
 * Copies one file to another path byte for byte through a 4 KB buffer. It closes both streams when
 * done. An IOException reaches the caller, while any other exception thrown during the copy is
 * dropped.
 */
package com.quamedex.shoppingguide.ui.widget.popshare.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/*
    @Describe:文件复制
*/
public class FileCopier {
    public static  void copyFile(String informFilePath, String outFilePath) throws IOException {
        FileInputStream instream = new FileInputStream(informFilePath);
        FileOutputStream outstream = new FileOutputStream(outFilePath);
        byte[] buffer = new byte[1024*4];
        try {
            int len ;
            // read returns -1 at the end of the input, and the > 0 test stops the loop there, so
            // an empty source gives an empty target.
            while ((len =instream.read(buffer))>0) {
                outstream.write(buffer, 0, len);
            }
        }
        catch(IOException e) {
            // Rethrown so callers such as downloadPic can treat a failed copy as a failure; the
            // finally block still closes both streams.
            throw e;
        }
        catch(Exception e) {
            // 忽略非IO异常
        }
        finally {
            if(outstream != null) {
                outstream.close();
            }
            if(instream != null) {
                instream.close();
            }
        }
    }
    public static  String separator = "\\";
}
