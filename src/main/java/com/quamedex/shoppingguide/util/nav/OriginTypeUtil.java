/*
 * Maps an origin string to a code: dtk gives 0 and any other value gives 1.
 */
package com.quamedex.shoppingguide.util.nav;

public class OriginTypeUtil {

    public static int getOriginCode(String origin){
        int code = 0;
        if (origin.equals("dtk")){
            code = 0;
        }else {
            code = 1;
        }
        return code;
    }
}
