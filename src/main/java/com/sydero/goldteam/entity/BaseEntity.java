package com.sydero.goldteam.entity;

import java.io.Serializable;

//列表条目的基础实体类 (省份城市列表)
public class BaseEntity implements Serializable {
}
