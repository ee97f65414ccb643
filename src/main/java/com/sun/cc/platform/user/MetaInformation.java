/*
 * Mutable holder for two Schema arrays, canRetrieve and canUpdate.
 * MetaInformation_LiteralSerializer fills them and uses an empty array when a run of elements is
 * absent. The arrays are stored and returned by reference, so a change made through either side is
 * shared.
 */
package com.sun.cc.platform.user;

public class MetaInformation {
    protected com.sun.cc.platform.user.Schema[] canRetrieve;
    protected com.sun.cc.platform.user.Schema[] canUpdate;

    public MetaInformation() {
    }

    public MetaInformation(com.sun.cc.platform.user.Schema[] canRetrieve, com.sun.cc.platform.user.Schema[] canUpdate) {
	this.canRetrieve = canRetrieve;
	this.canUpdate = canUpdate;
    }

    public com.sun.cc.platform.user.Schema[] getCanRetrieve() {
	return canRetrieve;
    }

    public void setCanRetrieve(com.sun.cc.platform.user.Schema[] canRetrieve) {
	this.canRetrieve = canRetrieve;
    }

    public com.sun.cc.platform.user.Schema[] getCanUpdate() {
	return canUpdate;
    }

    public void setCanUpdate(com.sun.cc.platform.user.Schema[] canUpdate) {
	this.canUpdate = canUpdate;
    }
}
