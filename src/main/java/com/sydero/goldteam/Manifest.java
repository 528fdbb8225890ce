package com.sydero.goldteam;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with the application ID to stay unique.
     */
    public static final String JPUSH_MESSAGE="com.sydero.goldteam.permission.JPUSH_MESSAGE";
  }
}
