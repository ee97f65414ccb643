package com.sun.cc.platform.user;

/**
 * Fault for a source with no known rules. The source string is both the exception message and the
 * getUnknownSourceFault value.
 */
public class UnknownSourceFault extends Exception{
	
	/**
	 * String identifying the source for which no rules are known.
	 */ 	
	private String UnknownSourceFault;
	
	/**
     * Constructor
     * @param unknown source for which no rules are known.
     */
	public UnknownSourceFault(java.lang.String unknown){
		super(unknown);
		// Kept separately so callers can read the source without parsing the message.
		UnknownSourceFault=unknown;
	}
	
    /**
    * Returns the unknown source
    * @return <code>java.lang.String</code> unknownSource
    */
    public java.lang.String getUnknownSourceFault(){
    	return UnknownSourceFault;
    }
	
}
