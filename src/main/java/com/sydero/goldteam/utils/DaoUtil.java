/*
 * Supplies one shared xUtils database config, built on first request, for the goldteam.db file at
 * schema version 1.
 */
package com.sydero.goldteam.utils;

import org.xutils.DbManager;

/**
 * xUtils数据库配置
 */
public class DaoUtil {

    private static DbManager.DaoConfig daoConfig;

    public static DbManager.DaoConfig getConfig() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("goldteam.db")
                    .setDbVersion(1);
        }
        return daoConfig;
    }
}
